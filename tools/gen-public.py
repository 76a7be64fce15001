#!/usr/bin/env python3
"""Pin the app's resources to the ids of the checked-in io.jalvolia.core.R (compiled by aapt2):
writes <out>/values/public.xml for every resource of src/main/res that R.java names, and
<out>/values/ids.xml declaring each pinned id. attr, anim and styleable are left out: aapt v1
places attr at type 0x01 only, so their R.java values can't be reproduced.
Usage: gen-public.py <R.java> <res dir> <out res dir>"""
import pathlib, re, sys
r_java, res, out = map(pathlib.Path, sys.argv[1:4])
ids, typ = {}, None
for l in r_java.read_text().splitlines():
    m = re.match(r'\s*public static final class (\w+)', l)
    if m: typ = m.group(1); continue
    m = re.match(r'\s*public static int (\w+)=(\d+);', l)
    if m and typ not in ('attr', 'anim', 'styleable'): ids[(typ, m.group(1))] = int(m.group(2))
have = set()
for f in res.rglob('*.xml') if res.is_dir() else []:
    kind = f.parent.name.split('-')[0]
    t = f.read_text(encoding='utf-8')
    if kind == 'values':
        for tag, name in re.findall(r'<(\w+(?:-\w+)?)\s+name="([^"]+)"', t):
            if tag == 'item':
                m = re.search(r'<item\s+[^>]*name="%s"[^>]*type="(\w+)"|<item\s+[^>]*type="(\w+)"[^>]*name="%s"' % (re.escape(name), re.escape(name)), t)
                tag = m and (m.group(1) or m.group(2))
            tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
            if tag: have.add((tag, name.replace('.', '_')))
    else:
        have.add((kind, f.stem))
    have.update(('id', n) for n in re.findall(r'"@\+id/(\w+)"', t))
for f in res.glob('*/*'):
    if f.suffix != '.xml': have.add((f.parent.name.split('-')[0], f.name.split('.')[0]))
names = {}
for f in res.rglob('*.xml') if res.is_dir() else []:
    for n in re.findall(r'<style\s+name="([^"]+)"', f.read_text(encoding='utf-8')): names[n.replace('.', '_')] = n
pins = sorted((v, t, n) for (t, n), v in ids.items() if (t, n) in have)
(out / 'values').mkdir(parents=True, exist_ok=True)
(out / 'values/public.xml').write_text('<resources>\n' + ''.join(
    f'  <public type="{t}" name="{names.get(n, n) if t == "style" else n}" id="0x{v:08x}"/>\n' for v, t, n in pins) + '</resources>\n')
(out / 'values/ids.xml').write_text('<resources>\n' + ''.join(
    f'  <item type="id" name="{n}"/>\n' for v, t, n in pins if t == 'id') + '</resources>\n')
print(f'gen-public: {len(pins)} of {len(ids)} R.java resources pinned')
